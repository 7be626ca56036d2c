package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.LogSinkType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the LogSinkType resource.
 *
 */
@RestManResource
public class LogSinkEntityResource extends ApiEntityResourceImpl<LogSinkType> {
    public static String itemType = decode(toChars("g0=u\nb11"));
    /**
     * The resource path for this entity.
     */
    private static final String resourcePath =
            decode(toChars("G\u0010\u001dy0E\u0014\u0009"));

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
    public Class<LogSinkType> getManagedObjectType() {
        return LogSinkType.class;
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
    protected JAXBElement toElement(@NotNull LogSinkType item) {
        return getObjectFactory().createLogSink(item);
    }

    private static char[] toChars(String text) {
        char[] arr = text.toCharArray();
        if(arr.length < 2) {
            arr[0] ^= 0x59;
        }
        return arr;
    }

    /**
     * Decodes an obfuscated string constant.
     */
    private static String decode(char[] arr) {
        for(int i = 0, max = arr.length; i < max; i++) {
            arr[i] ^=
                    (i % 5 == 0) ? 43 :
                            (i % 5 == 1) ? 127 :
                                    (i % 5 == 2) ? 122 :
                                            (i % 5 == 3) ? 42 :
                                                    89;
        }
        return new String(arr).intern();
    }
}
