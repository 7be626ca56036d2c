package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.AssertionAccessType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * Resource implementation class for AccessType
 */
@RestManResource
public class AssertionSecurityZoneEntityResource extends ApiEntityResourceImpl<AssertionAccessType> {
    public static String itemType = decode(toChars("\u0011+v_<\u00041jT1\u0011;f_=\u0003"));

    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    private static final String resourcePath = decode(toChars("1\u000bV\u007f\u001c$\u0011Jt=5\u001bPh\u0007$\u0001\u007fu\u00005\u000b"));

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }


    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull AssertionAccessType entityType) {
        return getObjectFactory().createAssertionSecurityZone(entityType);
    }

    @NotNull
    @Override
    public Class<AssertionAccessType> getManagedObjectType() {
        return AssertionAccessType.class;
    }

    private static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length < 2) {
            chars[0] ^= 0x6e;
        }
        return chars;
    }

    // Reverses the repeating five-key XOR applied to the string constants
    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 120;
                    break;
                case 2:
                    key = 37;
                    break;
                case 3:
                    key = 26;
                    break;
                default:
                    key = 110;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
