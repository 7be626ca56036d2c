package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.StoredPasswordType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST resource for {@link StoredPasswordType}.
 */
@RestManResource
public class SecurePasswordEntityResource extends ApiEntityResourceImpl<StoredPasswordType> {

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement( @NotNull final StoredPasswordType entity ) {
        return getObjectFactory().createStoredPassword( entity );
    }

    @NotNull
    @Override
    public Class<StoredPasswordType> getManagedObjectType( ) {
        return StoredPasswordType.class;
    }

    //- PROTECTED

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    public static String itemType = decodeChars(toKeyedChars("\u0007H{rX\u0011RhfY\u0007ZwuN"));
    private static final String resourcePath =
            decodeChars(toKeyedChars("$lKT};\u007f\\T"));

    private static final int KEY_SALT_MASK = 0xa;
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
                return 84;
            case 1:
                return 13;
            case 2:
                return 56;
            case 3:
                return 39;
            default:
                return 0 ^ (KEY_SALT_MASK);
        }
    }

}
