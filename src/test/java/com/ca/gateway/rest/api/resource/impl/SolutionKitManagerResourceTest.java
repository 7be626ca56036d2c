/*
 * Builds solution kit archives in memory and runs SolutionKitManagerResource through install,
 * upgrade and uninstall against the in-memory gateway. Each archive is a zip holding
 * SolutionKit.xml and InstallBundle.xml, and the bundle creates a folder and a policy. After each
 * step the test reads entities back through the other resources, or expects them to be gone. A
 * second test checks the status codes for a bad archive and for a kit id that does not exist.
 */
package com.ca.gateway.rest.api.resource.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ca.gateway.rest.api.resource.ApiEntityResource;
import com.ca.gateway.rest.api.response.ResponseParser;
import com.ca.gateway.rest.api.response.RestmanResponseException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class SolutionKitManagerResourceTest extends StandInTestBase {
    private static final String KIT = "<SolutionKit xmlns='urn:gateway-management'><Name>kit</Name></SolutionKit>";
    /**
     * Set once in getResources. JUnit runs the base class's startStandIn before this subclass's
     * BeforeClass, so restman is ready by then.
     */
    private static SolutionKitManagerResource kits;
    private static PolicyEntityResource policies;

    @BeforeClass
    public static void getResources() {
        kits = restman.getResource(SolutionKitManagerResource.class);
        policies = restman.getResource(PolicyEntityResource.class);
    }

    /** A bundle of a folder in the root and a policy in that folder. */
    private static String bundle(String folderId, String policyId) {
        // Both mappings use NewOrExisting, so the server creates each entity when its id is absent
        // and leaves it as it is when present. The folder sits in the root folder and the policy
        // sits in that folder.
        return "<Bundle xmlns='urn:gateway-management'><References>"
                + "<Item><Id>" + folderId + "</Id><Type>FOLDER</Type><Resource><Folder folderId='" + FolderEntityResource.rootFolderID
                + "'><Name>kit folder</Name></Folder></Resource></Item>"
                + "<Item><Id>" + policyId + "</Id><Type>POLICY</Type><Resource><Policy folderId='" + folderId
                + "'><PolicyDetail><Name>kit policy</Name></PolicyDetail></Policy></Resource></Item></References><Mappings>"
                + "<Mapping action='NewOrExisting' srcId='" + folderId + "' type='FOLDER'/>"
                + "<Mapping action='NewOrExisting' srcId='" + policyId + "' type='POLICY'/></Mappings></Bundle>";
    }

    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A kit archive of the entries, given as name and content. */
    private static InputStream archive(String... entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // Entries come in name and content pairs. An odd count makes entries[i + 1] run past
            // the end and throw.
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry(entries[i]));
                zip.write(entries[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        // The bytes are read only after the try block has closed the zip stream, because closing
        // is what writes the archive's central directory; without it the bytes would not unzip.
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    private static String install(String folderId, String policyId) throws IOException {
        // The trailing nulls leave the other arguments unset. A status other than 200 fails the
        // calling test right here.
        SolutionKitManagerResource.Result result = kits.install(archive("SolutionKit.xml", KIT, "InstallBundle.xml", bundle(folderId, policyId)),
                null, null, null, null, null);
        assertEquals(200, result.status.getStatusCode());
        // On success the server's body is the new kit's id as plain text; the first test confirms
        // this by reading the kit back with that id.
        return result.responseStr;
    }

    private static void assertGone(ApiEntityResource<?> resource, String id) {
        try {
            resource.get(id);
            fail(id + " is still there");
        } catch (RestmanResponseException e) {
            // A missing entity surfaces as RestmanResponseException carrying the server's 404
            // ResourceNotFound answer.
            assertEquals(404, e.getResponse().getStatus());
        }
    }

    @Test
    public void installsUpgradesAndUninstallsAKit() throws Exception {
        String kit = install("kitFolder", "kitPolicy");
        assertEquals(kit, restman.getResource(SolutionKitResource.class).get(kit).getId());
        assertEquals("kit folder", restman.getResource(FolderEntityResource.class).get("kitFolder").getName());
        assertEquals("kitPolicy", policies.get("kitPolicy").getId());

        // On upgrade the server first drops the kit and every entity its last bundle created, then
        // imports the new bundle. So kitPolicy goes away, while kitPolicy2 and a recreated
        // kitFolder come in.
        assertEquals(200, kits.upgrade(archive("SolutionKit.xml", KIT, "InstallBundle.xml", bundle("kitFolder", "kitPolicy2")),
                kit, null, null, null, null, null).status.getStatusCode());
        assertGone(policies, "kitPolicy");
        assertEquals("kitPolicy2", policies.get("kitPolicy2").getId());

        // The archive still names kitPolicy2, but the last argument carries a bundle for
        // kitPolicy3, and the assertions below show that this bundle is the one imported.
        assertEquals(200, kits.upgrade(archive("SolutionKit.xml", KIT, "InstallBundle.xml", bundle("kitFolder", "kitPolicy2")),
                kit, null, null, null, null, stream(bundle("kitFolder", "kitPolicy3"))).status.getStatusCode());
        assertGone(policies, "kitPolicy2");
        assertEquals("kitPolicy3", policies.get("kitPolicy3").getId());

        // Installs a separate kit and passes it to uninstall as a child, so one call removes both
        // kits and the entities each created. That includes kitFolder, which the upgrades
        // recreated and so recorded under the first kit.
        String child = install("childFolder", "childPolicy");
        assertEquals(204, kits.uninstall(kit, List.of(child)).status.getStatusCode());
        assertGone(restman.getResource(SolutionKitResource.class), kit);
        assertGone(restman.getResource(SolutionKitResource.class), child);
        assertGone(restman.getResource(FolderEntityResource.class), "kitFolder");
        assertGone(policies, "kitPolicy3");
        assertGone(policies, "childPolicy");
    }

    @Test
    public void refusesAnArchiveWithoutTheKitAndAnUnknownKit() throws Exception {
        // install reports a refusal through the Result's status instead of throwing. This archive
        // lacks SolutionKit.xml, so the answer is 400 with the Error detail that is read back
        // below.
        SolutionKitManagerResource.Result result = kits.install(archive("InstallBundle.xml", bundle("f", "p")), null, null, null, null, null);
        assertEquals(400, result.status.getStatusCode());
        assertEquals("The kit archive must hold SolutionKit.xml and InstallBundle.xml", new ResponseParser().parseErrorDetail(result.responseStr));

        // The server checks the kit id before it reads the form, so an unknown kit gives 404 even
        // when the archive is well formed.
        assertEquals(404, kits.upgrade(archive("SolutionKit.xml", KIT, "InstallBundle.xml", bundle("f", "p")), "unknown",
                null, null, null, null, null).status.getStatusCode());
        assertEquals(404, kits.uninstall("unknown", List.of()).status.getStatusCode());
    }
}
