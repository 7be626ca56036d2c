package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ClusterPropertyType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource implementation class for ClusterProperty
 */
@RestManResource
public class ClusterPropertyEntityResource extends ApiEntityResourceImpl<ClusterPropertyType> {
    public static String itemType = decode(toChars("k_\u0007HBmA\rKDgC\u0017IBq"));

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    private static final String resourcePath = decode(toChars("K\u007f'hbMa\u0002iyXv o\u007fM`"));

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull ClusterPropertyType entityType) {
        return getObjectFactory().createClusterProperty(entityType);
    }

    @NotNull
    @Override
    public Class<ClusterPropertyType> getManagedObjectType() {
        return ClusterPropertyType.class;
    }

    private static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x16;
        }
        return chars;
    }

    // Reverses the repeating five-key XOR applied to the string constants
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 40;
                    break;
                case 1:
                    key = 19;
                    break;
                case 2:
                    key = 82;
                    break;
                case 3:
                    key = 27;
                    break;
                default:
                    key = 22;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
