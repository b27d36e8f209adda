/*
 * The media files' manager, handed to the video players.
 */
package app.activity;

public class FileManager {
}
