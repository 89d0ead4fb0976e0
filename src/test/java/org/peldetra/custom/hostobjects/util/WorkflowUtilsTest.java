/*
 * Tests WorkflowUtils.getDeploymentDetails against a registry that ApiManagerHost rebinds at the
 * start of each case: a real configuration file, no resource at all, and malformed content.
 */
package org.peldetra.custom.hostobjects.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.peldetra.custom.hostobjects.dto.DeploymentDetails;
import org.peldetra.custom.hostobjects.internal.ApiManagerHost;
import org.wso2.carbon.apimgt.api.APIManagementException;

public class WorkflowUtilsTest {

    @Test
    public void readsDeploymentDetailsFromRegistry() throws Exception {
        // The relative path resolves against the working directory, so the file must be present
        // where the tests run.
        ApiManagerHost.start(Files.readAllBytes(Paths.get("axiata-configs.xml")));
        DeploymentDetails details = WorkflowUtils.getDeploymentDetails();
        assertEquals("hub", details.getDeploymentType());
        assertEquals("dialog", details.getPluginOperator());
    }

    @Test
    public void missingResourceGivesNull() throws Exception {
        // Null content makes the registry report that the resource does not exist, and the lookup
        // is expected to return null rather than throw.
        ApiManagerHost.start(null);
        assertNull(WorkflowUtils.getDeploymentDetails());
    }

    @Test
    public void malformedContentThrows() throws Exception {
        // An unclosed element and empty content must both fail with the same exception message.
        for (String content : new String[] {"<DeploymentType>", ""}) {
            ApiManagerHost.start(content.getBytes());
            APIManagementException e = assertThrows(APIManagementException.class, WorkflowUtils::getDeploymentDetails);
            assertEquals("Malformed XML found in the axiata-configs resource.", e.getMessage());
        }
    }
}
