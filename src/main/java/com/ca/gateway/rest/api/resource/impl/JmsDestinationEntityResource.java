package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.JMSDestinationType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the JMSDestinationType resources.
 *
 */
@RestManResource
public class JmsDestinationEntityResource extends ApiEntityResourceImpl<JMSDestinationType> {
    public static String itemType = decode(toChars("@Ea/?DLb?3D\\"));
    /**
     * The name XPath (0) and the resource path (1) for this entity.
     */
    private static final String[] paths =
            new String[]{decode(toChars("me\u0008:7YLW\u0003\u000ecfS\u0004\u0013efv\u0015\u000eka^_\u001dg2|\u0011\u0017o")), decode(toChars("`eA4\u001fy|[\u001e\u001b~a]\u001e\u0009"))};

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
    protected JAXBElement toElement(@NotNull JMSDestinationType item) {
        return getObjectFactory().createJMSDestination(item);
    }

    /**
     * Get the class type handled by this resource.
     *
     * @return the model class type for this resource.
     */
    @NotNull
    @Override
    public Class<JMSDestinationType> getManagedObjectType() {
        return JMSDestinationType.class;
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
     * Get the XPATH to the element of the entity that holds the name of the entity.
     *
     * @return the XPath to the name element
     */
    @NotNull
    @Override
    public String getNameXpath() {
        return paths[0];
    }

    private static char[] toChars(String text) {
        char[] arr = text.toCharArray();
        if(arr.length < 2) {
            arr[0] ^= 0x7a;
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
                            (i % 5 == 1) ? 8 :
                                    (i % 5 == 2) ? 50 :
                                            (i % 5 == 3) ? 112 :
                                                    122;
        }
        return new String(arr).intern();
    }

}
