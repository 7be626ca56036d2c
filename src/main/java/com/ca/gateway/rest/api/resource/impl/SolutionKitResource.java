package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.SolutionKitType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST resource for {@link SolutionKitType}.
 */
@RestManResource
public class SolutionKitResource extends ApiEntityResourceImpl<SolutionKitType> {

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    public Class<SolutionKitType> getManagedObjectType( ) {
        return SolutionKitType.class;
    }

    //- PROTECTED

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    @NotNull
    @Override
    protected JAXBElement toElement( @NotNull final SolutionKitType entity ) {
        return getObjectFactory().createSolutionKit( entity );
    }

    public static String itemType = decodeChars(toKeyedChars("j\u0004%6\u0001p\u0004'<\u001ep\u001f"));
    private static final String resourcePath =
            decodeChars(toKeyedChars("J$\u0005\u0016!P$\u0007(<M8"));

    private static final int KEY_SALT_MASK = 0x55;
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
                return '9';
            case 1:
                return 'K';
            case 2:
                return 'i';
            case 3:
                return 'c';
            default:
                return 'U';
        }
    }

}
