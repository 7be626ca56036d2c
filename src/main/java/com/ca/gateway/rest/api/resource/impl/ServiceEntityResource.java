package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ServiceType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST resource for {@link ServiceType}.
 */
@RestManResource
public class ServiceEntityResource extends ApiEntityResourceImpl<ServiceType> {

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    public Class<ServiceType> getManagedObjectType( ) {
        return ServiceType.class;
    }

    @NotNull
    @Override
    protected String getResourcePath() {
        return paths[0];
    }

    @NotNull
    @Override
    protected JAXBElement toElement( @NotNull final ServiceType entity ) {
        return getObjectFactory().createService( entity );
    }

    @NotNull
    @Override
    public String getNameXpath() {
        return paths[1];
    }

    public static String itemType = decodeChars(toKeyedChars("\u007fj\u001d\u007fwoj"));
    private static final String[] paths = new String[]{
            decodeChars(toKeyedChars("_J=_WOJ<")),
            decodeChars(toKeyedChars("KBuz[^Y&J[hJ;HW@\u0000(D\u0004bN\"L"))
    };

    private static final int KEY_SALT_MASK = 0x3e;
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
                return 44;
            case 1:
                return 47;
            case 2:
                return 79;
            case 3:
                return ')';
            default:
                return '>';
        }
    }

}
