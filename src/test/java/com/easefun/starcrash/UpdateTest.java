/*
 * Robolectric tests of the update path against UpdateServer on this machine. Each test lays out
 * version.php and an archive under a temporary folder, launches the game, and checks the codes it
 * receives, the unpacked files and the version kept in Cocos2dxPrefsFile. The last test checks
 * getVersionList alone.
 */
package com.easefun.starcrash;

import static com.easefun.starcrash.StarcrashTest.launchUntilUpdateEnds;
import static com.easefun.starcrash.StarcrashTest.pointUpdateUrlsAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public TemporaryFolder serverRoot = new TemporaryFolder();
    private UpdateServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startUpdateServer() throws Exception {
        server = new UpdateServer(serverRoot.getRoot());
        // Set before each test so that every request Update makes goes to this server, whatever
        // host its URL names.
        pointUpdateUrlsAt(server.getPort());
    }

    @After
    public void stopUpdateServer() {
        server.stop();
    }

    private void serveVersion(String version, String zipName) throws Exception {
        // newFolder fails if the folder already exists, so each test calls serveVersion once.
        File versionFile = new File(serverRoot.newFolder("updatesysv2"), "version.php");
        // The host in path is never reached: the proxy sends the request here, and the server
        // looks only at /res/<zipName>.
        String json = "{\"version\": \"" + version + "\", \"path\": \"http://update-server.example/res/" + zipName + "\"}";
        Files.write(versionFile.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private String storedVersion() {
        return context.getSharedPreferences("Cocos2dxPrefsFile", 0).getString("version", null);
    }

    @Test
    public void newerVersionIsDownloadedUnpackedAndStored() throws Exception {
        serveVersion("1.0.2.20240101", "1.0.2.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(serverRoot.newFolder("res"), "1.0.2.zip")))) {
            // A folder entry followed by a file entry inside it covers both branches of
            // ZIP.unZipFolder.
            zip.putNextEntry(new ZipEntry("images/"));
            zip.putNextEntry(new ZipEntry("images/level1.txt"));
            zip.write("level one".getBytes(StandardCharsets.UTF_8));
        }

        assertEquals(Arrays.asList("100", "101"), launchUntilUpdateEnds());
        File unpacked = new File(context.getFilesDir(), "images/level1.txt");
        assertEquals("level one", new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8));
        // The served version "1.0.2.20240101" is kept as "1.0.2", without its fourth part.
        assertEquals("1.0.2", storedVersion());
    }

    @Test
    public void sameVersionEndsWithoutDownload() throws Exception {
        serveVersion("1.0.0", "1.0.0.zip");

        assertEquals(Arrays.asList("101"), launchUntilUpdateEnds());
        // The absence of resource.zip in the files folder shows that nothing was downloaded.
        assertFalse(new File(context.getFilesDir(), "resource.zip").exists());
    }

    @Test
    public void zipMissingOnServerFailsDownload() throws Exception {
        serveVersion("1.0.2", "missing.zip");

        assertEquals(Arrays.asList("-1"), launchUntilUpdateEnds());
        // A 404 for the archive must leave no version stored; getString gives null when the key
        // was never written.
        assertNull(storedVersion());
    }

    @Test
    public void partialArchiveFailsUpdateAndKeepsOldVersion() throws Exception {
        serveVersion("1.0.2", "1.0.2.zip");
        byte[] level = new byte[4096];
        // Seeded random bytes barely compress and are the same on every run, so cutting the
        // archive in half lands inside the entry's data.
        new Random(0).nextBytes(level);
        ByteArrayOutputStream archive = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(archive)) {
            zip.putNextEntry(new ZipEntry("level1.bin"));
            zip.write(level);
        }
        File served = new File(serverRoot.newFolder("res"), "1.0.2.zip");
        Files.write(served.toPath(), Arrays.copyOf(archive.toByteArray(), archive.size() / 2));

        List<String> codes = launchUntilUpdateEnds();
        // Earlier codes are left unchecked; only the final one must report failure.
        assertEquals("-1", codes.get(codes.size() - 1));
        assertNull(storedVersion());
    }

    @Test
    public void versionListRunsFromAfterOldUpToNew() {
        Update update = new Update(null);
        assertEquals(Arrays.asList("1.0.1", "1.0.2", "1.0.3"), update.getVersionList("1.0.0", "1.0.3"));
        // Crossing a minor version: after 1.0.9 the list goes on at 1.1.0, not 1.0.10.
        assertEquals(Arrays.asList("1.1.0", "1.1.1"), update.getVersionList("1.0.9", "1.1.1"));
        // Equal versions give null, not an empty list.
        assertNull(update.getVersionList("1.0.2", "1.0.2"));
    }
}
