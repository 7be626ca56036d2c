package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.TrustedCertificateType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource implementation class for Certificate
 */
@RestManResource
public class CertificateEntityResource extends ApiEntityResourceImpl<TrustedCertificateType> {
    public static String itemType = decode(toChars("YO\u0000j\\HY\nzM_I"));

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    private static final String resourcePath = decode(toChars("yo J|hy\u0016\\zyt3Pkli0J"));

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull TrustedCertificateType entityType) {
        return getObjectFactory().createTrustedCertificate(entityType);
    }

    @NotNull
    @Override
    public Class<TrustedCertificateType> getManagedObjectType() {
        return TrustedCertificateType.class;
    }

    private static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 8;
        }
        return chars;
    }

    // Reverses the repeating five-key XOR applied to the string constants
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 13;
                    break;
                case 1:
                    key = 29;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 57;
                    break;
                default:
                    key = 8;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
