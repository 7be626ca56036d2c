package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ActiveConnector;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource implementation class for ActiveConnector
 */
@RestManResource
public class ActiveConnectorEntityResource extends ApiEntityResourceImpl<ActiveConnector> {
    public static String itemType = decode(toChars("?\u001b\u0002kj/\u001c\u000cbn3\u000b\nze)\u000b\u0011{y"));

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    private static final String resourcePath = decode(toChars("\r+1]]\u0009\u000b*ZE\u0009+1[Y\u001f"));

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }


    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull ActiveConnector entityType) {
        return getObjectFactory().createActiveConnector(entityType);
    }

    @NotNull
    @Override
    public Class<ActiveConnector> getManagedObjectType() {
        return ActiveConnector.class;
    }

    private static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x2b;
        }
        return chars;
    }

    // Reverses the repeating five-key XOR applied to the string constants
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 108;
                    break;
                case 1:
                    key = 72;
                    break;
                case 2:
                    key = 69;
                    break;
                case 3:
                    key = 52;
                    break;
                default:
                    key = 43;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
