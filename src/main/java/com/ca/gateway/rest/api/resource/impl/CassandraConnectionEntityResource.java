package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.CassandraConnectionType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource implementation class for CassandraConnection
 */
@RestManResource
public class CassandraConnectionEntityResource extends ApiEntityResourceImpl<CassandraConnectionType> {
    public static String itemType = decode(toChars("-pQ\u0019\u0002 uP\u000b\u001c-~L\u000c\n)dP\u000b\u0017'~L"));

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    private static final String resourcePath = decode(toChars("\rPq9\"\u0000Up+\u0000\u0001_l/ \u001aXm$0"));

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }


    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull CassandraConnectionType entityType) {
        return getObjectFactory().createCassandraConnection(entityType);
    }

    @NotNull
    @Override
    public Class<CassandraConnectionType> getManagedObjectType() {
        return CassandraConnectionType.class;
    }

    private static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x43;
        }
        return chars;
    }

    // Reverses the repeating five-key XOR applied to the string constants
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 110;
                    break;
                case 1:
                    key = 49;
                    break;
                case 2:
                    key = 2;
                    break;
                case 3:
                    key = 74;
                    break;
                default:
                    key = 67;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
