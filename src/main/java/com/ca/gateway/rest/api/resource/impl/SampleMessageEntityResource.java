package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.SampleMessageType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST resource for {@link SampleMessageType}.
 */
@RestManResource
public class SampleMessageEntityResource extends ApiEntityResourceImpl<SampleMessageType> {

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement( @NotNull final SampleMessageType entity ) {
        return getObjectFactory().createSampleMessage( entity );
    }

    @NotNull
    @Override
    public Class<SampleMessageType> getManagedObjectType( ) {
        return SampleMessageType.class;
    }

    //- PROTECTED

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    public static String itemType = decodeChars(toKeyedChars("\u001d<N2\u0004\u000b\"N'\u001b\u001d<D'"));
    private static final String resourcePath = decodeChars(toKeyedChars("=\u001cn\u0012$+0f\u0011;/\u001af\u0011"));

    private static final int KEY_SALT_MASK = 0x48;
//KEY-CHARS
    private static char[] toKeyedChars(String s) {
        char[] charArray = s.toCharArray();
        if(charArray.length < 2) {
            charArray[0]^=KEY_SALT_MASK;
        }
        return charArray;
    }

//DECODE-CHARS
    private static String decodeChars(char[] encodedChars) {
        char[] chars = encodedChars;
        for (int i = 0, len = chars.length; i < len; i++) {
            chars[i] = (char) (chars[i] ^ keySaltMask(i));
        }
        return new String(chars).intern();
    }

    private static final int keySaltMask(int i) {
        switch (i % 5) {
            case 0:
                return 72^6;
            case 1:
                return 125;
            case 2:
                return 3;
            case 3:
                return 98;
            default:
                return 0 ^ (KEY_SALT_MASK);
        }
    }

}
