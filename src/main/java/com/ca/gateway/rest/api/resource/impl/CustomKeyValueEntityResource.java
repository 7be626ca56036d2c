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
    public static String itemType = decode(toChars("1\u001fR\u0017l?\u0015J\u0006z-\u001c@\u000fv7\u0015R\u0017l \u000f"));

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

    private static final String[] resourcePaths = {decode(toChars("\u0011?r7L\u001f\u0001d:u\u0013&t&P")), decode(toChars("\u0015';\u0008F\u000b"))};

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
