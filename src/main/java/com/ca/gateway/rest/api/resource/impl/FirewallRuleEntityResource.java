package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.FirewallRuleType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

@RestManResource
public class FirewallRuleEntityResource extends ApiEntityResourceImpl<FirewallRuleType> {
    public static String itemType;

    private static final String resourcePath;

    static {
        resourcePath = decode(encode("?=X>h88F\u0009j51Y"));
        itemType = decode(encode("\u001f\u001dx\u001eH\u0018\u0018f\u0004M\u000c\u0018o"));
    }

    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull FirewallRuleType managedObject) {
        return getObjectFactory().createFirewallRule(managedObject);
    }

    @NotNull
    @Override
    public Class<FirewallRuleType> getManagedObjectType() {
        return FirewallRuleType.class;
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
            chars[0] ^= 0x1f;
        }
        return chars;
    }

    private static String decode(char[] chars) {
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 89;
                    break;
                case 1:
                    key = 84;
                    break;
                case 2:
                    key = 42;
                    break;
                case 3:
                    key = 91;
                    break;
                default:
                    key = 31;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
