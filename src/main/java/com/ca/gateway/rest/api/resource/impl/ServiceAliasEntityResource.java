package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ServiceAliasType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST resource for {@link ServiceAliasType}.
 */
@RestManResource
public class ServiceAliasEntityResource extends ApiEntityResourceImpl<ServiceAliasType> {

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement( @NotNull final ServiceAliasType entity ) {
        return getObjectFactory().createServiceAlias( entity );
    }

    @NotNull
    @Override
    public Class<ServiceAliasType> getManagedObjectType( ) {
        return ServiceAliasType.class;
    }

    //- PROTECTED

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    public static String itemType = decodeChars(toKeyedChars("H|\u001a}\u0013X|\u0017j\u0016Rx\u001b"));
    private static final String resourcePath = decodeChars(toKeyedChars("h\\:]3x\\\u0009G3zJ-X"));

    private static final int KEY_SALT_MASK = 0x5a;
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
                return 27;
            case 1:
                return 57;
            case 2:
                return 72;
            case 3:
                return '+';
            default:
                return 'Z';
        }
    }

}
