package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ItemsListReferenceType;
import com.ca.gateway.rest.api.ManagedObjectType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.IdentityProviderFilterableLister;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class IdentityProviderFilterableEntityResourceImpl<T extends ManagedObjectType> extends ApiEntityResourceImpl<T> implements IdentityProviderFilterableLister {
    private static final String basePath;

    static {
        basePath = decode(encode("{g\n#-{w\u0016\u001d+}u\u0006)<`p@"));
    }

    @NotNull
    @Override
    public ItemsListReferenceType listItems(@NotNull String providerId, @Nullable String names)
    {
        return makeApiCall(basePath + providerId + "/" + getResourcePath(), names, ItemsListReferenceType.class);
    }

    // String constants are stored XOR-masked
    private static char[] encode(String text) {
        char[] chars = text.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x59;
        }
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 18;
                    break;
                case 1:
                    key = 3;
                    break;
                case 2:
                    key = 111;
                    break;
                case 3:
                    key = 77;
                    break;
                default:
                    key = 89;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
