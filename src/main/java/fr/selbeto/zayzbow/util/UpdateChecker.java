/*
 * Checks whether a newer release of the mod is published, at most once while the class is loaded,
 * on the first server-side player login, and tells that player in chat. The check runs as an
 * asynchronous task. It queries Modrinth and, only if that gives no newer version, CurseForge.
 * Each source stores the release name and download link in shared static fields before comparing
 * versions. When a source reports a newer version, those fields feed the chat messages and a log
 * line.
 */
package fr.selbeto.zayzbow.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@EventBusSubscriber(modid = "zayz_bow")
public class UpdateChecker {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final String CURRENT_VERSION = "1.0.1";
    private static final String MODRINTH_PROJECT_ID = "F8ZJoQsL";
    private static final String CURSEFORGE_PROJECT_ID = "1434134";
    
    /**
     * Set before the request starts and never reset, so later logins trigger no further check,
     * even when the first check failed.
     */
    private static boolean updateChecked = false;
    /**
     * Filled in by whichever source was queried last, even when its version is not newer, and read
     * by sendUpdateMessage.
     */
    private static String latestVersion = null;
    private static String downloadUrl = null;
    
    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!updateChecked && !event.getEntity().level().isClientSide()) {
            updateChecked = true;
            checkForUpdates(event);
        }
    }
    
    private static void checkForUpdates(PlayerEvent.PlayerLoggedInEvent event) {
        // Runs asynchronously, so the login handler returns without waiting on the network. The
        // chat messages are therefore sent from the task's thread.
        CompletableFuture.runAsync(() -> {
            try {
                // Try Modrinth first
                if (checkModrinth()) {
                    sendUpdateMessage(event);
                    return;
                }
                
                // Then try CurseForge
                if (checkCurseForge()) {
                    sendUpdateMessage(event);
                    return;
                }
            } catch (Exception e) {
                LOGGER.error("Error checking for updates", e);
            }
        });
    }
    
    private static boolean checkModrinth() {
        try {
            // The API base can be replaced through a system property, and the path asks for the
            // project's list of versions.
            String apiUrl = System.getProperty("zayz_bow.modrinth_api", "https://api.modrinth.com") + "/v2/project/" + MODRINTH_PROJECT_ID + "/version";
            String response = makeHttpRequest(apiUrl);
            
            if (response == null) return false;
            
            JsonArray versions = JsonParser.parseString(response).getAsJsonArray();
            // The first array entry is taken as the latest release. An empty array throws, which
            // is caught below and gives false.
            JsonObject latestVersionObj = versions.get(0).getAsJsonObject();
            latestVersion = latestVersionObj.get("version_number").getAsString();
            
            // Get download URL
            JsonArray files = latestVersionObj.getAsJsonArray("files");
            JsonObject primaryFile = files.get(0).getAsJsonObject();
            downloadUrl = primaryFile.get("url").getAsString();
            
            // The fields are set before this comparison, so a not-newer result still leaves this
            // version and link stored until CurseForge overwrites them.
            return isNewerVersion(latestVersion);
            
        } catch (Exception e) {
            LOGGER.warn("Unable to check for updates on Modrinth: " + e.getMessage());
            return false;
        }
    }
    
    private static boolean checkCurseForge() {
        try {
            String apiUrl = System.getProperty("zayz_bow.curseforge_api", "https://api.curseforge.com") + "/v1/mods/" + CURSEFORGE_PROJECT_ID + "/files";
            String response = makeHttpRequest(apiUrl);
            
            if (response == null) return false;
            
            JsonObject jsonResponse = JsonParser.parseString(response).getAsJsonObject();
            JsonArray files = jsonResponse.getAsJsonArray("data");
            // Same pattern as Modrinth: the first element of the data array is read as the latest
            // file.
            JsonObject latestFile = files.get(0).getAsJsonObject();
            // The display name may carry extra text. isNewerVersion reads only the first run of
            // digits and dots.
            latestVersion = latestFile.get("displayName").getAsString();
            
            // Get download URL
            downloadUrl = latestFile.get("downloadUrl").getAsString();
            
            return isNewerVersion(latestVersion);
            
        } catch (Exception e) {
            LOGGER.warn("Unable to check for updates on CurseForge: " + e.getMessage());
            return false;
        }
    }
    
    private static String makeHttpRequest(String urlString) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("User-Agent", "ZayzBow/" + CURRENT_VERSION);
            // Connecting and reading each wait up to five seconds, given in milliseconds, so a
            // slow host leads to null instead of holding the task.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            
            int responseCode = conn.getResponseCode();
            // Any status other than 200 yields null, which both callers treat as no update.
            if (responseCode != 200) {
                return null;
            }
            
            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String inputLine;
            StringBuilder content = new StringBuilder();
            
            while ((inputLine = in.readLine()) != null) {
                content.append(inputLine);
            }
            
            in.close();
            
            return content.toString();
            
        } catch (Exception e) {
            LOGGER.error("HTTP Error: " + e.getMessage());
            return null;
        } finally {
            // Runs on every path, including the early null return and exceptions, and releases the
            // connection.
            if (conn != null) conn.disconnect();
        }
    }
    
    private static boolean isNewerVersion(String newVersion) {
        try {
            // Basic version comparison
            String[] current = CURRENT_VERSION.split("\\.");
            // The regex drops leading non-digits and keeps the first run of digits and dots.
            // Example: "ZayzBow 1.0.2-neoforge" becomes "1.0.2". A name with no digits becomes an
            // empty string, whose parse throws, so the method returns false.
            String[] latest = newVersion.replaceAll("^[^0-9]*([0-9.]*).*$", "$1").split("\\.");
            
            // Missing parts count as zero and the first differing part decides. Example against
            // 1.0.1: 1.0.2 is newer at the third part and 1.1 is newer at the second. 1.0 loses at
            // the third part (0 < 1), and 1.0.1 is equal, so both give false.
            for (int i = 0; i < Math.max(current.length, latest.length); i++) {
                int currentPart = i < current.length ? Integer.parseInt(current[i]) : 0;
                int latestPart = i < latest.length ? Integer.parseInt(latest[i]) : 0;
                
                if (latestPart > currentPart) return true;
                if (latestPart < currentPart) return false;
            }
            
            return false;
        } catch (Exception e) {
            LOGGER.error("Error comparing versions", e);
            return false;
        }
    }
    
    private static void sendUpdateMessage(PlayerEvent.PlayerLoggedInEvent event) {
        // The empty root literal carries no style, so each appended part keeps only its own colour
        // and formatting.
        MutableComponent message = Component.literal("")
            .append(Component.literal("[Zay'z Bow] ").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD))
            .append(Component.literal("A new version is available! ").withStyle(ChatFormatting.YELLOW))
            .append(Component.literal("(").withStyle(ChatFormatting.GRAY))
            .append(Component.literal(CURRENT_VERSION).withStyle(ChatFormatting.RED))
            .append(Component.literal(" \u2192 ").withStyle(ChatFormatting.GRAY))
            .append(Component.literal(latestVersion).withStyle(ChatFormatting.GREEN))
            .append(Component.literal(")").withStyle(ChatFormatting.GRAY));
        
        event.getEntity().sendSystemMessage(message);
        
        // The link line, which opens the download URL when clicked, is only added when a URL has
        // been stored.
        if (downloadUrl != null) {
            MutableComponent downloadMessage = Component.literal("")
                .append(Component.literal("[Zay'z Bow] ").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD))
                .append(Component.literal("Download: ").withStyle(ChatFormatting.YELLOW))
                .append(Component.literal(downloadUrl)
                    .withStyle(Style.EMPTY.withColor(ChatFormatting.AQUA).withUnderlined(true)
                        .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, downloadUrl))));
            
            event.getEntity().sendSystemMessage(downloadMessage);
        }
        
        LOGGER.info("New version available: {} (current: {})", latestVersion, CURRENT_VERSION);
    }
}
