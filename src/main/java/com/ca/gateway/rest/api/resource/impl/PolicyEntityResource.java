package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.PolicyType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the PolicyType resource.
 *
 */
@RestManResource
public class PolicyEntityResource extends ApiEntityResourceImpl<PolicyType> {
    public static String itemType = decode(toChars("w%>6x~"));
    /**
     * The name XPath (0) and the resource path (1) for this entity.
     */
    private static final String[] paths =
            new String[]{decode(toChars("@\u0007H/TK\u0003\u0011\u0006\u007fB\u001e\u0013\u0016W\u0008\r\u001fEuF\u0007\u0017")), decode(toChars("W\u0005\u001e\u0016XN\u000f\u0001"))};

    /**
     * The resource name or identity for the endpoint element.
     *
     * @return the resource item name for the endpoint type.
     */
    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
    }

    /**
     * Get the class type handled by this resource.
     *
     * @return the model class type for this resource.
     */
    @NotNull
    @Override
    public Class<PolicyType> getManagedObjectType() {
        return PolicyType.class;
    }

    /**
     * Get the resource path for this resource.
     *
     * @return the resource path
     */
    @NotNull
    @Override
    protected String getResourcePath() {
        return paths[1];
    }

    /**
     * Create a JAXBElement for the input model object.
     * The type is command interface specific.
     *
     * @param item the input type to wrap in a JAXBElement
     * @return the JAXBElement
     */
    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull PolicyType item) {
        return getObjectFactory().createPolicy(item);
    }

    @NotNull
    @Override
    public String getNameXpath() {
        return paths[0];
    }

    private static char[] toChars(String text) {
        char[] arr = text.toCharArray();
        if(arr.length < 2) {
            arr[0] ^= 0x3b;
        }
        return arr;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(char[] arr) {
        for(int i = 0, max = arr.length; i < max; i++) {
            arr[i] ^=
                    (i % 5 == 0) ? 39 :
                            (i % 5 == 1) ? 106 :
                                    (i % 5 == 2) ? 114 :
                                            (i % 5 == 3) ? 127 :
                                                    59;
        }
        return new String(arr).intern();
    }
}
