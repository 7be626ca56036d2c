package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.PolicyAliasType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the PolicyAliasType resource.
 *
 */
@RestManResource
public class PolicyAliasEntityResource extends ApiEntityResourceImpl<PolicyAliasType> {
    public static String itemType = decode(toChars("vX;Xn\u007fH6]dgD"));
    /**
     * The resource path for this entity.
     */
    private static final String resourcePath =
            decode(toChars("Vx\u001bxN_V\u001bxLUr\u0004"));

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
     * Create a JAXBElement for the input model object.
     * The type is command interface specific.
     *
     * @param item the input type to wrap in a JAXBElement
     * @return the JAXBElement
     */
    @NotNull
    @Override
    protected JAXBElement toElement(@NotNull PolicyAliasType item) {
        return getObjectFactory().createPolicyAlias(item);
    }

    /**
     * Get the class type handled by this resource.
     *
     * @return the model class type for this resource.
     */
    @NotNull
    @Override
    public Class<PolicyAliasType> getManagedObjectType() {
        return PolicyAliasType.class;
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
            arr[0] ^= 0x2d;
        }
        return arr;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(char[] arr) {
        for(int i = 0, max = arr.length; i < max; i++) {
            arr[i] ^=
                    (i % 5 == 0) ? 38 :
                            (i % 5 == 1) ? 23 :
                                    (i % 5 == 2) ? 119 :
                                            (i % 5 == 3) ? 17 :
                                                    45;
        }
        return new String(arr).intern();
    }


}
