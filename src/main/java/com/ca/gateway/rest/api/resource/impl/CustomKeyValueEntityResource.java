package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.CustomKeyValueType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource implementation class for CustomKeyValue
 */
@RestManResource
public class CustomKeyValueEntityResource extends ApiEntityResourceImpl<CustomKeyValueType> {
    public static String itemType = decode(toChars(""));

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePaths[0];
    }
    @NotNull
    @Override
    public String getNameXpath() {
        return resourcePaths[1];
    }

    private static final String[] resourcePaths = {decode(toChars("")), decode(toChars(""))};

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }


    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull CustomKeyValueType entityType) {
        return getObjectFactory().createCustomKeyValue(entityType);
    }

    @NotNull
    @Override
    public Class<CustomKeyValueType> getManagedObjectType() {
        return CustomKeyValueType.class;
    }

    private static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x23;
        }
        return chars;
    }

    // Reverses the repeating five-key XOR applied to the string constants
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 114;
                    break;
                case 1:
                    key = 74;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 67;
                    break;
                default:
                    key = 35;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
