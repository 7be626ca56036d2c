package com.ca.gateway.rest.api.resource.impl;

import com.ca.gateway.rest.api.RbacRoleType;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RestManResource;

import javax.xml.bind.JAXBElement;

import org.jetbrains.annotations.NotNull;

/**
 * REST Management resource for the RbacRoleType resource.
 *
 */
@RestManResource
public class RoleEntityResource extends ApiEntityResourceImpl<RbacRoleType> {
    public static String itemType = decode(toChars(",\u0001V\u000f\u0016,\u000c[\u0009"));
    /**
     * The name XPath (0) and the resource path (1) for this entity.
     */
    private static final String[] paths =
            new String[]{decode(toChars("\u0019.-\u0002(\u0013&")), decode(toChars("\u000c,{):"))};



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
    protected JAXBElement toElement(@NotNull RbacRoleType item) {
        return getObjectFactory().createRole(item);
    }

    /**
     * Get the class type handled by this resource.
     *
     * @return the model class type for this resource.
     */
    @NotNull
    @Override
    public Class<RbacRoleType> getManagedObjectType() {
        return RbacRoleType.class;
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
            arr[0] ^= 0x49;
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
                            (i % 5 == 1) ? 67 :
                                    (i % 5 == 2) ? 23 :
                                            (i % 5 == 3) ? 76 :
                                                    73;
        }
        return new String(arr).intern();
    }

}
