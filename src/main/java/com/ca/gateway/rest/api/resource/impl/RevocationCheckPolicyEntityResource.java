package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.RevocationCheckingPolicyType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the RevocationCheckingPolicyType resource.
 *
 */
@RestManResource
public class RevocationCheckPolicyEntityResource extends ApiEntityResourceImpl<RevocationCheckingPolicyType> {
    /**
     * The item type for a RevocationCheckPolicy.
     */
    public static String itemType = decode(toChars("{aXE\u001bhpGE\u0016vgFO\u001bb{^E\u0014`gW"));
    /**
     * The resource path for this entity.
     */
    private static final String resourcePath =
            decode(toChars("[Axe;HPge6jLki3@JiZ7EMmc=Z"));

    /**
     * The resource name or identity for the endpoint element.
     *
     * @return the resource item type for the endpoint type.
     */
    @NotNull
    @Override
    public String getEntityItemType() {
        return itemType;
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
    protected JAXBElement toElement(@NotNull RevocationCheckingPolicyType item) {
        return getObjectFactory().createRevocationCheckingPolicy(item);
    }

    /**
     * Get the class type handled by this resource.
     *
     * @return the model class type for this resource.
     */
    @NotNull
    @Override
    public Class<RevocationCheckingPolicyType> getManagedObjectType() {
        return RevocationCheckingPolicyType.class;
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

    private static char[] toChars(String text) {
        char[] arr = text.toCharArray();
        if(arr.length < 2) {
            arr[0] ^= 0x58;
        }
        return arr;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(char[] arr) {
        for(int i = 0, max = arr.length; i < max; i++) {
            arr[i] ^=
                    (i % 5 == 0) ? 41 :
                            (i % 5 == 1) ? 36 :
                                    (i % 5 == 2) ? 14 :
                                            (i % 5 == 3) ? 10 :
                                                    88;
        }
        return new String(arr).intern();
    }
}
