package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.EmailListenerType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource implementation class for EmailListener
 */
@RestManResource
public class EmailListenerEntityResource extends ApiEntityResourceImpl<EmailListenerType> {
    public static String itemType = decode(toChars("a~[8u{\u007fS\"ma}_#"));

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    private static final String resourcePath = decode(toChars("A^{\u0018UhZi\u0005\\JVh\u0002"));

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }


    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull EmailListenerType entityType) {
        return getObjectFactory().createEmailListener(entityType);
    }

    @NotNull
    @Override
    public Class<EmailListenerType> getManagedObjectType() {
        return EmailListenerType.class;
    }

    private static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x39;
        }
        return chars;
    }

    // Reverses the repeating five-key XOR applied to the string constants
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 36;
                    break;
                case 1:
                    key = 51;
                    break;
                case 2:
                    key = 26;
                    break;
                case 3:
                    key = 113;
                    break;
                default:
                    key = 57;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
