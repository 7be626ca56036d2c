package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.WorkQueueType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource for {@code WorkQueueType} entities.
 */
@RestManResource
public class WorkQueueEntityResource extends ApiEntityResourceImpl<WorkQueueType> {
    public static String itemType = decode(toChars("{P!\u0007S}J6\u0019I"));
    private static final String resourcePath = decode(toChars("[p\u0001']Yz\u0006)\u007f"));

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @Override
    @NotNull
    public Class<WorkQueueType> getManagedObjectType() {
        return WorkQueueType.class;
    }

    @Override
    @NotNull
    protected String getResourcePath() {
        return resourcePath;
    }

    @Override
    @NotNull
    protected JAXBElement toElement(@NotNull final WorkQueueType item) {
        return getObjectFactory().createWorkQueue(item);
    }

    /**
     * Converts an encoded literal to characters, applying the single-character key when it is that short.
     */
    private static char[] toChars(String input) {
        char[] buf = input.toCharArray();
        if (buf.length < 2) {
            buf[0] ^= 0xc;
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
                    key = 44;
                    break;
                case 1:
                    key = 31;
                    break;
                case 2:
                    key = 115;
                    break;
                case 3:
                    key = 76;
                    break;
                default:
                    key = 12;
                    break;
            }
            buf[i] = (char) (buf[i] ^ key);
        }
        return new String(buf).intern();
    }

}
