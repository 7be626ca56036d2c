package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.ListenPortType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the ListenPortType resource.
 *
 */
@RestManResource
public class ListenPortEntityResource extends ApiEntityResourceImpl<ListenPortType> {
    public static String itemType = decode(toChars("D1`)xX,i3xC-u"));
    /**
     * The resource path for this entity.
     */
    private static final String resourcePath =
            decode(toChars("{\u000bT\u0002^y2H\u0004Od"));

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
    protected JAXBElement toElement(@NotNull ListenPortType item) {
        return getObjectFactory().createListenPort(item);
    }

    /**
     * Get the class type handled by this resource.
     *
     * @return the model class type for this resource.
     */
    @NotNull
    @Override
    public Class<ListenPortType> getManagedObjectType() {
        return ListenPortType.class;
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
                    (i % 5 == 0) ? 23 :
                            (i % 5 == 1) ? 98 :
                                    (i % 5 == 2) ? 39 :
                                            (i % 5 == 3) ? 118 :
                                                    59;
        }
        return new String(arr).intern();
    }

}
