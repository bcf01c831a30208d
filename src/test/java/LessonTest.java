/*
 * Tests write blank PNG files of chosen sizes into a temporary directory and pass their paths to
 * the lesson's classes. Each test takes a snapshot of the frame list, runs the code, then diffs
 * the snapshots to find the new windows, whose titles, sizes, visibility and positions it checks.
 * Windows are disposed after each test.
 */
import static org.junit.jupiter.api.Assertions.*;

import edu.beldavo.cs.csci201.LabAids.Viewer;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/* The lesson's jobs, run through References1, Teacher and Viewer; the windows are read back with
   Frame.getFrames(). Viewer places windows from static fields shared by the whole test JVM, so places
   are checked as offsets from the window opened before. */
class LessonTest {

    @TempDir
    Path dir;

    /**
     * Only earlier frames are disposed here; each test's snapshot diff is what keeps those frames
     * out of its checks.
     */
    @AfterEach
    void closeWindows() {
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
    }

    @Test
    void referenceLessonShowsBothTeachersThenSwapped() {
        List<Frame> before = Arrays.asList(Frame.getFrames());
        References1.main(new String[0]);
        List<Frame> opened = opened(before);

        // Four windows in this title order means both teachers are shown, then shown again after
        // the swap; this relies on getFrames listing new frames in opening order.
        assertEquals(List.of("Dr. Math rated #1", "Dr. CS rated #2", "Dr. CS rated #2", "Dr. Math rated #1"),
                     opened.stream().map(Frame::getTitle).toList());
        for (int i = 0; i < 4; i++) {
            assertTrue(opened.get(i).isShowing());
            assertEquals(new Dimension(200, 275), opened.get(i).getSize());
            if (i > 0) {
                // Each window must sit 150 right and 50 below the one opened just before it.
                assertOffset(opened.get(i - 1), opened.get(i));
            }
        }
    }

    @Test
    void titleFollowsNameAndRatingButNotPicture() throws Exception {
        String pic = picture("a", 10, 20);
        String otherPic = picture("b", 30, 40);
        Teacher teacher = new Teacher("Dr. Logic", pic, 3);
        assertEquals("Dr. Logic", teacher.getName());
        assertEquals(pic, teacher.getPic());
        assertEquals(3, teacher.getRating());

        teacher.setName("Dr. Proof");
        assertEquals("Dr. Proof", teacher.getName());
        // The title is built as name, " rated #", rating, so "Dr. Proof" with rating 3 gives "Dr.
        // Proof rated #3".
        assertEquals("Dr. Proof rated #3", displayed(teacher).getTitle());

        teacher.setRating(7);
        assertEquals(7, teacher.getRating());
        assertEquals("Dr. Proof rated #7", displayed(teacher).getTitle());

        // A new picture must not touch the title, which still reads "Dr. Proof rated #7".
        teacher.setPic(otherPic);
        assertEquals(otherPic, teacher.getPic());
        assertEquals("Dr. Proof rated #7", displayed(teacher).getTitle());
    }

    @Test
    void eachDisplayOpensANewWindowWithTheCurrentPicture() throws Exception {
        Teacher teacher = new Teacher("Dr. Graph", picture("small", 10, 20), 5);
        Frame first = displayed(teacher);
        teacher.setPic(picture("large", 30, 40));
        Frame second = displayed(teacher);

        assertNotSame(first, second);
        assertTrue(first.isShowing());
        // The window keeps the picture's width and adds 25 to its height, so 10x20 gives 10x45 and
        // 30x40 gives 30x65. The first window keeping its size shows that each display reads the
        // picture current at that call.
        assertEquals(new Dimension(10, 45), first.getSize());
        assertEquals(new Dimension(30, 65), second.getSize());
    }

    @Test
    void viewerSizesWindowForWholePictureAndOffsetsIt() throws Exception {
        Viewer first = new Viewer(picture("first", 40, 60));
        Viewer second = new Viewer(picture("second", 120, 80));
        first.display("first");
        second.display("second");

        assertEquals("second", second.getTitle());
        assertTrue(second.isShowing());
        assertEquals(new Dimension(40, 85), first.getSize());
        assertEquals(new Dimension(120, 105), second.getSize());
        assertOffset(first, second);
    }

    @Test
    void closeButtonDisposesOnlyThatWindow() throws Exception {
        Viewer closed = new Viewer(picture("closed", 20, 20));
        Viewer kept = new Viewer(picture("kept", 20, 20));
        closed.display("closed");
        kept.display("kept");

        // Sends the event a user's click on the close button would produce.
        closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING));

        assertFalse(closed.isVisible());
        // Not displayable means the window was disposed, not just hidden.
        assertFalse(closed.isDisplayable());
        assertTrue(kept.isShowing());
    }

    /**
     * Writes an all-black image of the given size and returns its path, which is what Teacher and
     * Viewer take.
     */
    private String picture(String name, int width, int height) throws Exception {
        File file = dir.resolve(name + ".png").toFile();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    private static Frame displayed(Teacher teacher) {
        List<Frame> before = Arrays.asList(Frame.getFrames());
        teacher.display();
        List<Frame> opened = opened(before);
        // Exactly one new frame per display call; zero or two fails here.
        assertEquals(1, opened.size());
        return opened.get(0);
    }

    private static List<Frame> opened(List<Frame> before) {
        List<Frame> opened = new ArrayList<>(Arrays.asList(Frame.getFrames()));
        // Frame does not override equals, so this removes by identity and leaves only frames
        // created since the snapshot.
        opened.removeAll(before);
        return opened;
    }

    private static void assertOffset(Frame earlier, Frame later) {
        Point from = earlier.getLocation();
        assertEquals(new Point(from.x + 150, from.y + 50), later.getLocation());
    }
}
