package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ResourceDocumentType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the ResourceDocumentType resource.
 *
 */
@RestManResource
public class ResourceDocumentEntityResource extends ApiEntityResourceImpl<ResourceDocumentType> {
    public static String itemType = decode(toChars("@K%+q@M3;a\\Z$="));
    /**
     * The resource path (0) and the name XPath (1) for this entity.
     */
    private static final String[] paths =
            new String[]{decode(toChars("`k\u0005\u000bQ`m\u0013\u0017")), decode(toChars("ucL7Kg|\u0015\u0001q`b"))};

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
    protected JAXBElement toElement(@NotNull ResourceDocumentType item) {
        return getObjectFactory().createResourceDocument(item);
    }

    /**
     * Get the class type handled by this resource.
     *
     * @return the model class type for this resource.
     */
    @NotNull
    @Override
    public Class<ResourceDocumentType> getManagedObjectType() {
        return ResourceDocumentType.class;
    }

    /**
     * Get the resource path for this resource.
     *
     * @return the resource path
     */
    @NotNull
    @Override
    protected String getResourcePath() {
        return paths[0];
    }

    /**
     * Get the XPATH to the element of the entity that holds the name of the entity.
     *
     * @return the XPath to the name element
     */
    @NotNull
    @Override
    public String getNameXpath() {
        return paths[1];
    }

    private static char[] toChars(String text) {
        char[] arr = text.toCharArray();
        if(arr.length < 2) {
            arr[0] ^= 0x24;
        }
        return arr;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(char[] arr) {
        for(int i = 0, max = arr.length; i < max; i++) {
            arr[i] ^=
                    (i % 5 == 0) ? 18 :
                            (i % 5 == 1) ? 14 :
                                    (i % 5 == 2) ? 118 :
                                            (i % 5 == 3) ? 100 :
                                                    36;
        }
        return new String(arr).intern();
    }


}
