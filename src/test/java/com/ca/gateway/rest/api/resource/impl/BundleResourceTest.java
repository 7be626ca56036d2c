/*
 * Tests bundle export and import against the server StandInTestBase provides. storeEntities makes
 * a folder under the root, a cluster property, a private key, an email listener and an identity
 * provider once, keeping their ids in static fields. export calls BundleResource.getBundle with a
 * default action and include and exclude id lists and unwraps the Bundle from the returned Item;
 * ids and imported reduce bundles and import results to an id set and a mapping list. The tests
 * share these entities, and the import test renames the property and adds copies, so later tests
 * see those changes.
 */
package com.ca.gateway.rest.api.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.ca.gateway.rest.api.Bundle;
import com.ca.gateway.rest.api.ClusterPropertyType;
import com.ca.gateway.rest.api.DefaultAction;
import com.ca.gateway.rest.api.EmailListenerType;
import com.ca.gateway.rest.api.FolderType;
import com.ca.gateway.rest.api.IdentityProviderType;
import com.ca.gateway.rest.api.ItemReferenceType;
import com.ca.gateway.rest.api.Mapping;
import com.ca.gateway.rest.api.MappingsType;
import com.ca.gateway.rest.api.PrivateKeyType;
import com.ca.gateway.rest.api.response.ResponseParser;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBElement;

import org.junit.BeforeClass;
import org.junit.Test;

public class BundleResourceTest extends StandInTestBase {
    /**
     * Static because the BeforeClass method that fills them is static.
     */
    private static BundleResource bundles;
    private static ClusterPropertyEntityResource properties;
    /**
     * Ids of the entities made in storeEntities, used to check which references a bundle holds.
     */
    private static String folder, property, privateKey, emailListener, provider;

    @BeforeClass
    public static void storeEntities() throws Exception {
        bundles = restman.getResource(BundleResource.class);
        properties = restman.getResource(ClusterPropertyEntityResource.class);
        FolderType f = new FolderType();
        f.setName("Bundled");
        f.setFolderId(FolderEntityResource.rootFolderID);
        folder = restman.getResource(FolderEntityResource.class).create(f).getId();
        property = properties.create(entity(ClusterPropertyType.class, "", "<gm:Name>bundled.property</gm:Name>")).getId();
        // Uses attribute text and no inner element, unlike the other entities here.
        privateKey = restman.getResource(PrivateKeyEntityResource.class).create(entity(PrivateKeyType.class, "alias='key'", "")).getId();
        emailListener = restman.getResource(EmailListenerEntityResource.class).create(entity(EmailListenerType.class, "", "<gm:Name>mail</gm:Name>")).getId();
        provider = restman.getResource(IdentityProviderEntityResource.class).create(entity(IdentityProviderType.class, "", "<gm:Name>ldap</gm:Name>")).getId();
    }

    private static Bundle export(DefaultAction action, boolean all, List<String> includePrivateKeys, List<String> excludeIdProviders, List<String> excludeEmailListeners) {
        // Only the first five arguments vary in these tests; the other flags stay false and the
        // one string argument null.
        ItemReferenceType item = bundles.getBundle(action, all, includePrivateKeys, excludeIdProviders, excludeEmailListeners, false, false, false, false, null,
                false, false, false, false, false);
        // Unwraps the Bundle the same way ApiEntityResourceImpl.get unwraps an entity: the value
        // of the first JAXBElement in the Item's resource.
        return (Bundle) ((JAXBElement<?>) item.getResource().getActiveConnectorOrAssertionSecurityZoneOrTrustedCertificate().get(0)).getValue();
    }

    private static Set<String> ids(Bundle bundle) {
        // A set, so the order and any repeats of references are ignored.
        return bundle.getReferences().stream().map(ItemReferenceType::getId).collect(Collectors.toSet());
    }

    private static List<Mapping> imported(BundleResource.BundleImportResult result) {
        // The import result's mappingReference Item holds a MappingsType as its first resource
        // element.
        Object mappings = result.mappingReference.getResource().getActiveConnectorOrAssertionSecurityZoneOrTrustedCertificate().get(0);
        return ((MappingsType) ((JAXBElement<?>) mappings).getValue()).getMapping();
    }

    @Test
    public void exportsEveryEntityWithAMappingOfTheActionWhenAllIsAsked() {
        Bundle bundle = export(DefaultAction.NewOrUpdate, true, null, null, null);
        // With all set, the export also pulls in the root folder and the internal identity
        // provider beside the stored entities.
        assertTrue(ids(bundle).containsAll(Set.of(folder, property, privateKey, emailListener, provider,
                FolderEntityResource.rootFolderID, IdentityProviderEntityResource.internalIdentityProviderID)));
        // Set equality means every reference has a mapping by source id and no mapping points
        // outside the references.
        assertEquals(ids(bundle), bundle.getMappings().stream().map(Mapping::getSrcId).collect(Collectors.toSet()));
        // The action string of every mapping equals the name of the DefaultAction asked for.
        assertTrue(bundle.getMappings().stream().allMatch(mapping -> mapping.getAction().equals("NewOrUpdate")));
    }

    @Test
    public void exportsTheIncludedEntitiesLessTheExcludedOnes() {
        // Example: key, provider and listener are included, the provider is dropped by the
        // identity-provider exclusion and the listener by the email-listener exclusion, leaving
        // only the key, so exclusion wins over inclusion.
        Bundle bundle = export(DefaultAction.NewOrExisting, false, List.of(privateKey, provider, emailListener),
                List.of(provider), List.of(emailListener));
        assertEquals(Set.of(privateKey), ids(bundle));
    }

    @Test
    public void importsAnExportedBundleByEachMappingsAction() throws Exception {
        // The asserts below take the mappings as folder first, property second, following this
        // include order.
        Bundle bundle = export(DefaultAction.NewOrExisting, false, List.of(folder, property), null, null);
        // Deleting the property means the import must recreate it, while the folder still exists
        // and is reused.
        properties.delete(property);
        List<Mapping> mappings = imported(bundles.importBundle(bundle, null, null, null, null));
        assertEquals("UsedExisting", mappings.get(0).getActionTaken());
        assertEquals("CreatedNew", mappings.get(1).getActionTaken());
        // The recreated property keeps its source id.
        assertEquals(property, mappings.get(1).getTargetId());

        // The second reference is the property; the test takes its first any node as its name and
        // rewrites it.
        ClusterPropertyType changed = (ClusterPropertyType) ((JAXBElement<?>) bundle.getReferences().get(1).getResource()
                .getActiveConnectorOrAssertionSecurityZoneOrTrustedCertificate().get(0)).getValue();
        changed.getAny().get(0).setTextContent("changed.property");
        // NewOrUpdate makes the import overwrite the existing property with the renamed copy.
        bundle.getMappings().forEach(mapping -> mapping.setAction("NewOrUpdate"));
        BundleResource.BundleImportResult result = bundles.importBundle(bundle, null, null, null, null);
        assertEquals(200, result.status.getStatusCode());
        assertEquals("UpdatedExisting", imported(result).get(1).getActionTaken());
        // The renamed property is still found under the same id.
        assertEquals(property, properties.listItems("changed.property").getItem().get(0).getId());

        // AlwaysCreateNew makes a copy of each entity under a new id, even though both already
        // exist.
        bundle.getMappings().forEach(mapping -> mapping.setAction("AlwaysCreateNew"));
        for (Mapping mapping : imported(bundles.importBundle(bundle, null, null, null, null))) {
            assertEquals("CreatedNew", mapping.getActionTaken());
            assertNotEquals(mapping.getSrcId(), mapping.getTargetId());
        }
        // Two: the updated original plus the new copy both carry the changed name.
        assertEquals(2, properties.listItems("changed.property").getItem().size());
    }

    @Test
    public void importOfADeleteOfAMissingEntityAnswersConflictWithItsErrorType() throws Exception {
        EmailListenerEntityResource listeners = restman.getResource(EmailListenerEntityResource.class);
        String deleted = listeners.create(entity(EmailListenerType.class, "", "<gm:Name>deleted</gm:Name>")).getId();
        // Exports the listener with a Delete mapping, then deletes it, so the import finds no
        // target.
        Bundle bundle = export(DefaultAction.Delete, false, List.of(deleted), null, null);
        listeners.delete(deleted);
        BundleResource.BundleImportResult result = bundles.importBundle(bundle, null, null, null, null);
        assertEquals(409, result.status.getStatusCode());
        // The conflict's error detail, read by ResponseParser from the raw response text, names
        // the missing target.
        assertEquals("TargetNotFound", new ResponseParser().parseErrorDetail(result.responseStr));
    }
}
