package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.GenericEntityType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

@RestManResource
public class GenericEntityEntityResource extends ApiEntityResourceImpl<GenericEntityType> {
    public static String itemType;

    private static final String resourcePath;

    static {
        resourcePath = decode(encode("8\"rhX6$Yc^63uhY"));
        itemType = decode(encode("\u0018\u0002RHx\u0016\u0004"));
    }

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull GenericEntityType managedObject) {
        return getObjectFactory().createGenericEntity(managedObject);
    }

    @NotNull
    @Override
    public Class<GenericEntityType> getManagedObjectType() {
        return GenericEntityType.class;
    }

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    // String constants are stored XOR-masked
    private static char[] encode(String text) {
        char[] chars = text.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x2a;
        }
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 95;
                    break;
                case 1:
                    key = 71;
                    break;
                case 2:
                    key = 28;
                    break;
                case 3:
                    key = 13;
                    break;
                default:
                    key = 42;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
