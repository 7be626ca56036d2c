package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.JDBCConnectionType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

@RestManResource
public class JdbcConnectionEntityResource extends ApiEntityResourceImpl<JDBCConnectionType> {
    public static String itemType;

    private static final String resourcePath;

    static {
        resourcePath = decode(encode("y+aJ\u000c|!mL,g&lG<"));
        itemType = decode(encode("Y\u000bAj\u0010P\u0000Mg\nP\u001bJf\u0001"));
    }

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull JDBCConnectionType managedObject) {
        return getObjectFactory().createJDBCConnection(managedObject);
    }

    @NotNull
    @Override
    public Class<JDBCConnectionType> getManagedObjectType() {
        return JDBCConnectionType.class;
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
            chars[0] ^= 0x4f;
        }
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 19;
                    break;
                case 1:
                    key = 79;
                    break;
                case 2:
                    key = 3;
                    break;
                case 3:
                    key = 41;
                    break;
                default:
                    key = 79;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
