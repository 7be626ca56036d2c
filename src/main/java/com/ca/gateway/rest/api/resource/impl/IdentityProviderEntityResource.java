package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.IdentityProviderType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

@RestManResource
public class IdentityProviderEntityResource extends ApiEntityResourceImpl<IdentityProviderType> {
    public static String internalIdentityProviderID;

    public static String itemType;

    private static final String resourcePath;

    static {
        resourcePath = decode(encode("\u0006fF@c\u0006vZ~e\u0000tJJr\u001dq"));
        itemType = decode(encode("&F|~E TjjR=]`aY)Kd"));
        internalIdentityProviderID = decode(encode("_2\u0013\u001e'_2\u0013\u001e'_2\u0013\u001e'_dEHq\u0009dEHq\u0009dEHq\u0009g"));
    }

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull IdentityProviderType managedObject) {
        return getObjectFactory().createIdentityProvider(managedObject);
    }

    @NotNull
    @Override
    public Class<IdentityProviderType> getManagedObjectType() {
        return IdentityProviderType.class;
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
            chars[0] ^= 0x17;
        }
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 111;
                    break;
                case 1:
                    key = 2;
                    break;
                case 2:
                    key = 35;
                    break;
                case 3:
                    key = 46;
                    break;
                default:
                    key = 23;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
