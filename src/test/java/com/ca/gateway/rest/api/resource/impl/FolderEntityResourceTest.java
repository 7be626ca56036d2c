/*
 * Tests folder creation, lookup by name and getPaletteTree against a tree that makeTree builds
 * once: folder A in the root, B in A, service S in B, policy P and cluster property C in A. tree
 * renders an ItemNode as name[child,child] so that whole shapes compare as strings. message reads
 * the private static String array values of FolderEntityResource by reflection, so the
 * error-message assertions follow that array.
 */
package com.ca.gateway.rest.api.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ca.gateway.rest.api.ClusterPropertyType;
import com.ca.gateway.rest.api.FolderType;
import com.ca.gateway.rest.api.ItemNode;
import com.ca.gateway.rest.api.PolicyType;
import com.ca.gateway.rest.api.ServiceType;
import com.ca.gateway.rest.api.response.RestmanResponseException;

import java.lang.reflect.Field;
import java.util.StringJoiner;

import org.junit.BeforeClass;
import org.junit.Test;

public class FolderEntityResourceTest extends StandInTestBase {
    private static FolderEntityResource folders;
    /**
     * Only B's id is kept, since the upward tree test starts from B.
     */
    private static String idOfB;

    private static String folder(String name, String parentId) {
        FolderType folder = new FolderType();
        folder.setName(name);
        folder.setFolderId(parentId);
        return folders.create(folder).getId();
    }

    /** Folder A in the root, B in A, a service in B, a policy and a cluster property in A. */
    @BeforeClass
    public static void makeTree() throws Exception {
        folders = restman.getResource(FolderEntityResource.class);
        String idOfA = folder("A", FolderEntityResource.rootFolderID);
        idOfB = folder("B", idOfA);
        restman.getResource(ServiceEntityResource.class).create(entity(ServiceType.class, "folderId='" + idOfB + "'",
                "<gm:ServiceDetail><gm:Name>S</gm:Name></gm:ServiceDetail>"));
        restman.getResource(PolicyEntityResource.class).create(entity(PolicyType.class, "folderId='" + idOfA + "'",
                "<gm:PolicyDetail><gm:Name>P</gm:Name></gm:PolicyDetail>"));
        restman.getResource(ClusterPropertyEntityResource.class).create(entity(ClusterPropertyType.class, "folderId='" + idOfA + "'",
                "<gm:Name>C</gm:Name>"));
    }

    /** The tree as name[child,child]. */
    private static String tree(ItemNode node) {
        // The empty value drops the brackets for leaves: B with child S renders B[S], and S alone
        // renders S.
        StringJoiner children = new StringJoiner(",", "[", "]").setEmptyValue("");
        node.getChildren().forEach(child -> children.add(tree(child)));
        return node.getName() + children;
    }

    private static String message(int index) throws Exception {
        Field values = FolderEntityResource.class.getDeclaredField("values");
        values.setAccessible(true);
        // get(null) reads the static field; the index picks one fragment of an error message.
        return ((String[]) values.get(null))[index];
    }

    @Test
    public void createdFolderIsFoundByName() {
        FolderType folder = new FolderType();
        folder.setName("Created");
        folder.setFolderId(FolderEntityResource.rootFolderID);
        // createFolder answers the raw status, 201 on creation.
        assertEquals(201, folders.createFolder(folder).getStatus());
        assertEquals("Created", folders.getFoldersByName("Created").get(0).getName());
    }

    @Test
    public void paletteTreeHoldsTheFolderChildTypesDownwardsAndTheFoldersUpwards() {
        // Downward from A, C is absent while S and P appear.
        assertEquals("A[B[S],P]", tree(folders.getPaletteTree(null, "A", false)));
        ItemNode root = folders.getPaletteTree(null, null, false);
        assertEquals(FolderEntityResource.rootFolderID, root.getId());
        assertEquals(FolderEntityResource.itemType, root.getType());
        // With neither id nor name the tree starts at the root, typed as a folder, holding exactly
        // one child named A.
        assertEquals(1, root.getChildren().stream().filter(child -> child.getName().equals("A")).count());
        // Upward from B the chain runs B, then A, then the root, whose name is Root Node.
        assertEquals("B[A[Root Node]]", tree(folders.getPaletteTree(idOfB, null, true)));
    }

    @Test
    public void paletteTreeRefusesAnUnknownOrSharedNameAndAnUnknownId() throws Exception {
        try {
            folders.getPaletteTree(null, "Nowhere", false);
            fail();
        } catch (IllegalStateException e) {
            // An unknown name fails with message(3), the name, then message(1).
            assertEquals(message(3) + "Nowhere" + message(1), e.getMessage());
        }
        folder("Twin", FolderEntityResource.rootFolderID);
        // Two root folders share the name Twin, so the name is ambiguous.
        folder("Twin", FolderEntityResource.rootFolderID);
        try {
            folders.getPaletteTree(null, "Twin", false);
            fail();
        } catch (IllegalStateException e) {
            // An ambiguous name fails with message(4), the name, then message(2).
            assertEquals(message(4) + "Twin" + message(2), e.getMessage());
        }
        try {
            folders.getPaletteTree("0123", null, false);
            fail();
        } catch (RestmanResponseException e) {
            // An unknown id fails with a 404 RestmanResponseException, not with
            // IllegalStateException like the name cases.
            assertEquals(404, e.getResponse().getStatus());
        }
    }
}
