package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.GroupType;
import com.ca.gateway.rest.api.resource.ApiEntityResource;
import com.ca.gateway.rest.api.resource.IdentityProviderFilterableLister;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

@RestManResource
public class GroupEntityResource extends IdentityProviderFilterableEntityResourceImpl<GroupType> implements IdentityProviderFilterableLister, ApiEntityResource<GroupType> {
    public static String itemType;

    private static final String resourcePath;

    static {
        resourcePath = decode(encode("\u000c\u0010ae?\u0018"));
        itemType = decode(encode(",0AE\u001f"));
    }

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull GroupType managedObject) {
        return getObjectFactory().createGroup(managedObject);
    }

    @NotNull
    @Override
    public Class<GroupType> getManagedObjectType() {
        return GroupType.class;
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
                    key = 107;
                    break;
                case 1:
                    key = 98;
                    break;
                case 2:
                    key = 14;
                    break;
                case 3:
                    key = 16;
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
