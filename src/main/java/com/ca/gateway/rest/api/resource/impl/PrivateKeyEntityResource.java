package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.PrivateKeyType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the PrivateKeyType resource.
 *
 */
@RestManResource
public class PrivateKeyEntityResource extends ApiEntityResourceImpl<PrivateKeyType> {
    public static String itemType = decode(toChars("Y*:}tO \"gq^+$"));
    /**
     * The resource path (0) and the name XPath (1) for this entity.
     */
    private static final String[] paths =
            new String[]{decode(toChars("z\u000b\u0014T^~\u001c6GFy")), decode(toChars("J\u0018\u0011K^y"))};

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
    protected JAXBElement toElement(@NotNull PrivateKeyType item) {
        return getObjectFactory().createPrivateKey(item);
    }

    /**
     * Get the class type handled by this resource.
     *
     * @return the model class type for this resource.
     */
    @NotNull
    @Override
    public Class<PrivateKeyType> getManagedObjectType() {
        return PrivateKeyType.class;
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
            arr[0] ^= 0x3f;
        }
        return arr;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(char[] arr) {
        for(int i = 0, max = arr.length; i < max; i++) {
            arr[i] ^=
                    (i % 5 == 0) ? 10 :
                            (i % 5 == 1) ? 121 :
                                    (i % 5 == 2) ? 125 :
                                            (i % 5 == 3) ? 34 :
                                                    63;
        }
        return new String(arr).intern();
    }

}
