/*
 * Checks that the app's resources resolve: it loads the manifest and its resource table, then
 * asserts that every "@" reference among the application attributes and every static id in the
 * generated R classes maps to a non-null value under a default configuration.
 */
package com.AlriTor.per0101;

import static org.junit.Assert.assertNotNull;

import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.res.*;
import org.robolectric.res.android.ResTable_config;

public class ResourcesTest {

    @Test
    public void manifestAndRResolve() throws Exception {
        var manifest = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), Paths.get("src/main/res"), null);
        var packageName = manifest.getPackageName();
        var table = new ResourceTableFactory().newResourceTable(packageName, manifest.getResourcePath());
        var config = new ResTable_config();
        for (var ref : manifest.getApplicationAttributes().values()) {
            // Only "@" values are references; literal attribute values are skipped.
            if (ref.startsWith("@")) {
                // Dropping the "@" turns "@string/x" into "string/x", which is then qualified with
                // the manifest's package.
                assertNotNull(ref, table.getValue(ResName.qualifyResName(ref.substring(1), packageName, null), config));
            }
        }
        for (var type : manifest.getRClass().getClasses()) {
            for (var field : type.getFields()) {
                // Passing null reads the static id field.
                assertNotNull(field.getName(), table.getValue(field.getInt(null), config));
            }
        }
    }
}
