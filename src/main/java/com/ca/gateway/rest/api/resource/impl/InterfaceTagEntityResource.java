package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.InterfaceTagType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

@RestManResource
public class InterfaceTagEntityResource extends ApiEntityResourceImpl<InterfaceTagType> {
    public static String itemType;

    private static final String resourcePath;

    static {
        resourcePath = decode(encode("=/CaZ2 Ta|5&D"));
        itemType = decode(encode("\u001d\u000fcAz\u0012\u0000tAw\u0000\u0000p"));
    }

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull InterfaceTagType managedObject) {
        return getObjectFactory().createInterfaceTag(managedObject);
    }

    @NotNull
    @Override
    public Class<InterfaceTagType> getManagedObjectType() {
        return InterfaceTagType.class;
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
            chars[0] ^= 0x28;
        }
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 84;
                    break;
                case 1:
                    key = 65;
                    break;
                case 2:
                    key = 55;
                    break;
                case 3:
                    key = 4;
                    break;
                default:
                    key = 40;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
