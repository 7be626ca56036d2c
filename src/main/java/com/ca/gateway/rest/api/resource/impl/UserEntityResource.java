package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.UserType;
import com.ca.gateway.rest.api.resource.ApiEntityResource;
import com.ca.gateway.rest.api.resource.IdentityProviderFilterableLister;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource for {@code UserType} entities.
 */
@RestManResource
public class UserEntityResource extends IdentityProviderFilterableEntityResourceImpl<UserType>
    implements IdentityProviderFilterableLister, ApiEntityResource<UserType> {

    public static String itemType = decode(toChars("\u000b!xt"));
    private static final String[] strings = {
        decode(toChars("+\u0001XTU")),
        decode(toChars("9\u001f\u0007jI9\u001bS")),
    };

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull final UserType item) {
        return getObjectFactory().createUser(item);
    }

    @Override
    @NotNull
    public Class<UserType> getManagedObjectType() {
        return UserType.class;
    }

    @Override
    @NotNull
    protected String getResourcePath() {
        return strings[0];
    }

    @Override
    @NotNull
    public String getNameXpath() {
        return strings[1];
    }

    /**
     * Converts an encoded literal to characters, applying the single-character key when it is that short.
     */
    private static char[] toChars(String input) {
        char[] buf = input.toCharArray();
        if (buf.length < 2) {
            buf[0] ^= 0x26;
        }
        return buf;
    }

    /**
     * Decodes characters with a repeating five-key XOR and interns the result.
     */
    private static String decode(char[] buf) {
        for (int i = 0; i < buf.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 94;
                    break;
                case 1:
                    key = 114;
                    break;
                case 2:
                    key = 61;
                    break;
                case 3:
                    key = 38;
                    break;
                default:
                    key = 38;
                    break;
            }
            buf[i] = (char) (buf[i] ^ key);
        }
        return new String(buf).intern();
    }

}
