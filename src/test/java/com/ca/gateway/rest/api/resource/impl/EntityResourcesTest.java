/*
 * Drives create, list, get, update and delete through every concrete ApiEntityResourceImpl that
 * RestManClientTest.resourceClasses finds, and checks that users and groups are listed under their
 * identity provider. named builds an entity whose name stands where the resource's getNameXpath
 * points, so one loop serves every entity type. Entities without a name node are listed by their
 * id instead, and after delete a get must fail with a RestmanResponseException whose detail names
 * the item type and the id.
 */
package com.ca.gateway.rest.api.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ca.gateway.rest.api.ItemReferenceType;
import com.ca.gateway.rest.api.ManagedObjectType;
import com.ca.gateway.rest.api.resource.APIResourceImpl;
import com.ca.gateway.rest.api.resource.ApiEntityResourceImpl;
import com.ca.gateway.rest.api.resource.RESTManResponse;
import com.ca.gateway.rest.api.resource.RestManClientTest;
import com.ca.gateway.rest.api.response.ResponseParser;
import com.ca.gateway.rest.api.response.RestmanResponseException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class EntityResourcesTest extends StandInTestBase {

    /**
     * An entity of the resource's type whose name stands where the resource's name XPath points.
     */
    private static <T extends ManagedObjectType> T named(ApiEntityResourceImpl<T> resource, String name) throws IOException {
        String xpath = resource.getNameXpath();
        if (xpath.startsWith("@")) {
            // For an attribute XPath, the name goes in as attribute text, e.g. @alias and name n
            // give alias='n'; for @id no attribute is written at all.
            return entity(resource.getManagedObjectType(), xpath.equals("@id") ? "" : xpath.substring(1) + "='" + name + "'", "");
        }
        StringBuilder open = new StringBuilder();
        StringBuilder close = new StringBuilder();
        // Example: gm:A/gm:Name with name n gives <gm:A><gm:Name>n</gm:Name></gm:A>; inserting
        // each closing tag at the front reverses their order to close the nesting.
        for (String step : xpath.split("/")) {
            open.append('<').append(step).append('>');
            close.insert(0, "</" + step + ">");
        }
        return entity(resource.getManagedObjectType(), "", open + name + close);
    }

    @Test
    public void everyEntityResourceCreatesListsGetsUpdatesAndDeletes() throws Exception {
        int resources = 0;
        for (Class<? extends APIResourceImpl> type : RestManClientTest.resourceClasses()) {
            // Skips resources that are not entity resources and abstract classes, which
            // getResource could not create.
            if (!ApiEntityResourceImpl.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers())) continue;
            resources++;
            @SuppressWarnings("unchecked")
            ApiEntityResourceImpl<ManagedObjectType> resource = (ApiEntityResourceImpl<ManagedObjectType>) restman.getResource(type);
            // The class name in the entity name keeps each type's entity apart from the others.
            String name = "a " + type.getSimpleName();
            String id = resource.create(named(resource, name)).getId();
            // Without a name node the list filter is given the id instead of the name.
            if (!resource.hasNameNode()) name = id;

            List<ItemReferenceType> found = resource.listItems(name).getItem();
            // The class name in the message tells which resource failed.
            assertEquals(type.getSimpleName(), 1, found.size());
            assertEquals(id, found.get(0).getId());
            assertEquals(resource.getEntityItemType(), found.get(0).getType());
            assertEquals(id, resource.get(id).getId());

            // Renaming is tried only where the name is an element: the new name must find the
            // entity and the old one nothing.
            if (resource.hasNameNode()) {
                resource.update(id, named(resource, "renamed " + name));
                assertEquals(id, resource.listItems("renamed " + name).getItem().get(0).getId());
                assertTrue(resource.listItems(name).getItem().isEmpty());
            }

            resource.delete(id);
            try {
                resource.get(id);
                fail(type.getSimpleName() + " still there");
            } catch (RestmanResponseException e) {
                // Example: item type X and id 42 must give the detail No X has the id 42.
                assertEquals("No " + resource.getEntityItemType() + " has the id " + id,
                        new ResponseParser().parseErrorDetail(e.getResponse()));
            }
        }
        // 38 of the 41 marked classes are concrete entity resources; the other 3 are abstract or
        // not entity resources.
        assertEquals(38, resources);
    }

    @Test
    public void usersAndGroupsAreListedUnderTheirIdentityProvider() {
        String provider = IdentityProviderEntityResource.internalIdentityProviderID;
        RESTManCall call = restman.getResource(RESTManCall.class);
        String[][] entities = {{"users", "<gm:User xmlns:gm='urn:gateway-management'><gm:Login>alice</gm:Login></gm:User>"},
                {"groups", "<gm:Group xmlns:gm='urn:gateway-management'><gm:Name>staff</gm:Name></gm:Group>"}};
        for (String[] entity : entities) {
            // Creates the user and the group through a raw RESTManCall POST under the provider's
            // path, expecting 201 Created.
            RESTManResponse created = call.makeCall("1.0/identityProviders/" + provider + "/" + entity[0], "POST", null,
                    List.of("Content-Type: application/xml"), new ByteArrayInputStream(entity[1].getBytes(StandardCharsets.UTF_8)));
            assertEquals(201, created.getStatus());
        }
        UserEntityResource users = restman.getResource(UserEntityResource.class);
        GroupEntityResource groups = restman.getResource(GroupEntityResource.class);
        assertEquals("alice", users.listItems(provider, "alice").getItem().get(0).getName());
        assertEquals("staff", groups.listItems(provider, "staff").getItem().get(0).getName());
        // Listing is scoped to the provider: an unknown provider id finds no users, and a group
        // search for a user's login finds nothing.
        assertTrue(users.listItems("another", "alice").getItem().isEmpty());
        assertTrue(groups.listItems(provider, "alice").getItem().isEmpty());
    }
}
