package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.SiteMinderConfigurationType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST resource for {@link SiteMinderConfigurationType}.
 */
@RestManResource
public class SiteminderConfigurationEntityResource extends ApiEntityResourceImpl<SiteMinderConfigurationType> {

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement( @NotNull final SiteMinderConfigurationType entity ) {
        return getObjectFactory().createSiteMinderConfiguration( entity );
    }

    @NotNull
    @Override
    public Class<SiteMinderConfigurationType> getManagedObjectType( ) {
        return SiteMinderConfigurationType.class;
    }

    //- PROTECTED

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    public static String itemType = decodeChars(toKeyedChars("5\u0007\u0010\u001b`/\u0000\u0000\u001b\u007f9\r\u000b\u0010k/\u0009\u0011\u000cl2\u0007\u000b\u0010"));
    private static final String resourcePath =
            decodeChars(toKeyedChars("\u0015'0;`\u000f  ;_%!*8D\u0001;6?Y\u000f!*-"));

    private static final int KEY_SALT_MASK = 0x2d;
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
                return 'f';
            case 1:
                return 78;
            case 2:
                return 68;
            case 3:
                return '^';
            default:
                return 0 ^ (KEY_SALT_MASK);
        }
    }

}
