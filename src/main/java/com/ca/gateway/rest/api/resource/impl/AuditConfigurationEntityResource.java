package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.AuditConfigurationType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource implementation class for AuditConfiguration
 */
@RestManResource
public class AuditConfigurationEntityResource extends ApiEntityResourceImpl<AuditConfigurationType> {
    public static String itemType = decode(toChars("\u007f\u001b[W+a\rPP9w\u0009"));

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePaths[0];
    }

    @NotNull
    @Override
    public String getNameXpath() {
        return resourcePaths[1];
    }
    @Override
    public boolean hasNameNode() {
        return false;
    }

    private static final String[] resourcePaths = {decode(toChars("_;{w\u000b}!qx\u0016Y;m\u007f\u000bW!q")), decode(toChars("~'{"))};

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull AuditConfigurationType entityType) {
        return getObjectFactory().createAuditConfiguration(entityType);
    }

    @NotNull
    @Override
    public Class<AuditConfigurationType> getManagedObjectType() {
        return AuditConfigurationType.class;
    }

    private static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x7f;
        }
        return chars;
    }

    // Reverses the repeating five-key XOR applied to the string constants
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 62;
                    break;
                case 1:
                    key = 78;
                    break;
                case 2:
                    key = 31;
                    break;
                case 3:
                    key = 30;
                    break;
                default:
                    key = 127;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
