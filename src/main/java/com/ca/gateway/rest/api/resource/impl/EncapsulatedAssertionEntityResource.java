package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.EncapsulatedAssertionType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

@RestManResource
public class EncapsulatedAssertionEntityResource extends ApiEntityResourceImpl<EncapsulatedAssertionType> {
    public static String itemType;

    private static final String resourcePath;

    static {
        resourcePath = decode(encode("O.\u000e.\"Y5\u0001.&O$,<!O2\u0019&=D3"));
        itemType = decode(encode("o\u000e.\u000e\u0002y\u0015!\u000e\u0006o\u00042\u000e\u0001y\u0005?\u001b\u001be\u000e"));
    }

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull EncapsulatedAssertionType managedObject) {
        return getObjectFactory().createEncapsulatedAssertion(managedObject);
    }

    @NotNull
    @Override
    public Class<EncapsulatedAssertionType> getManagedObjectType() {
        return EncapsulatedAssertionType.class;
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
            chars[0] ^= 0x52;
        }
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 42;
                    break;
                case 1:
                    key = 64;
                    break;
                case 2:
                    key = 109;
                    break;
                case 3:
                    key = 79;
                    break;
                default:
                    key = 82;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
