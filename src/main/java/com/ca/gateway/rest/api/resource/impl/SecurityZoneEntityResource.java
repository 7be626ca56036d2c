package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.SecurityZoneType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST resource for {@link SecurityZoneType}.
 */
@RestManResource
public class SecurityZoneEntityResource extends ApiEntityResourceImpl<SecurityZoneType> {

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement( @NotNull final SecurityZoneType entity ) {
        return getObjectFactory().createSecurityZone( entity );
    }

    @NotNull
    @Override
    public Class<SecurityZoneType> getManagedObjectType( ) {
        return SecurityZoneType.class;
    }

    //- PROTECTED

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    public static String itemType = decodeChars(toKeyedChars("!v\u0016u-;g\u000c\u007f%=}\u0010"));
    private static final String resourcePath =
            decodeChars(toKeyedChars("\u0001V6U\r\u001bG,z\u0010\u001cV&"));

    private static final int KEY_SALT_MASK = 0x7f;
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
                return 114;
            case 1:
                return 51;
            case 2:
                return 85;
            case 3:
                return 32;
            default:
                return 127;
        }
    }

}
