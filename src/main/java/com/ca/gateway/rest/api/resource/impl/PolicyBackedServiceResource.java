package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.PolicyBackedServiceType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the PolicyBackedServiceType resource.
 *
 */
@RestManResource
public class PolicyBackedServiceResource extends ApiEntityResourceImpl<PolicyBackedServiceType> {
    public static String itemType = decode(toChars(".o5`%'\u007f;h%5e=v5;r/`%;"));
    /**
     * The resource path for this entity.
     */
    private static final String resourcePath =
            decode(toChars("\u000eO\u0015@\u0005\u0007b\u0018J\r\u001bD*L\u0014\u0008I\u001aL\u0015"));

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
    public Class<PolicyBackedServiceType> getManagedObjectType() {
        return PolicyBackedServiceType.class;
    }

    /**
     * Get the resource path for this resource.
     *
     * @return the resource path
     */
    @NotNull
    @Override
    protected String getResourcePath() {
        return resourcePath;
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
    protected JAXBElement toElement(@NotNull PolicyBackedServiceType item) {
        return getObjectFactory().createPolicyBackedService(item);
    }

    private static char[] toChars(String text) {
        char[] arr = text.toCharArray();
        if(arr.length < 2) {
            arr[0] ^= 0x66;
        }
        return arr;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(char[] arr) {
        for(int i = 0, max = arr.length; i < max; i++) {
            arr[i] ^=
                    (i % 5 == 0) ? 126 :
                            (i % 5 == 1) ? 32 :
                                    (i % 5 == 2) ? 121 :
                                            (i % 5 == 3) ? 41 :
                                                    102;
        }
        return new String(arr).intern();
    }
}
