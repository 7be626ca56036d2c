package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.HttpConfigurationType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

@RestManResource
public class HttpConfigurationEntityResource extends ApiEntityResourceImpl<HttpConfigurationType> {
    public static String itemType;

    private static final String[] values;

    static {
        values = new String[]{decode(encode("q*0\u000b<e3")), decode(encode("~3~3\u0010y)l*4c5k7:y)y"))};
        itemType = decode(encode("^\u0013^\u0013\u000cU\u0008D\u0005\u001aQ\u0012X\u0002\u0007_\u0008D"));
    }

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull HttpConfigurationType managedObject) {
        return getObjectFactory().createHttpConfiguration(managedObject);
    }

    @NotNull
    @Override
    public Class<HttpConfigurationType> getManagedObjectType() {
        return HttpConfigurationType.class;
    }

    @NotNull
    @Override
    public String getNameXpath() {
        return values[0];
    }

    @NotNull
    @Override
    protected String getResourcePath() {
        return values[1];
    }

    // String constants are stored XOR-masked
    private static char[] encode(String text) {
        char[] chars = text.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x53;
        }
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 22;
                    break;
                case 1:
                    key = 71;
                    break;
                case 2:
                    key = 10;
                    break;
                case 3:
                    key = 67;
                    break;
                default:
                    key = 83;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
