package edu.beldavo.cs.csci201.LabAids;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/* Picture Viewer Class 
   
   The constructor accepts:
   -- String fileName:  the name of the picture file to be displayed
   display() accepts:
   -- String title to be placed in the titleBar 

   Create an instance of this class and call display() to show the 
   window. It is movable and resizable.

*/

public class Viewer extends Frame {
    private Image image1;
    /**
     * Shared by all Viewers so each new window is offset from the previous one: 50,50 then 200,100
     * then 350,150.
     */
    private static int xLoc = 50;
    private static int yLoc = 50;

    // Constructor takes a string variable w/filename as the argument
    public Viewer(String fileName) {
   	Toolkit toolkit = Toolkit.getDefaultToolkit();
	image1 = toolkit.getImage(fileName);

	// force to load the image before the window is drawn
	MediaTracker mediaTracker = new MediaTracker(this);
	mediaTracker.addImage(image1, 0);
	try {
	    // Blocks until the image is loaded so display() gets real sizes; before loading, getWidth
	    // and getHeight return -1.
	    mediaTracker.waitForID(0);
	} catch (InterruptedException ie) {
	    System.err.println(ie);
	    // An interrupted wait ends the whole program, not just this window.
	    System.exit(1);
	}
	
	addWindowListener(
	   new WindowAdapter() {
	     public void windowClosing(WindowEvent e) {
	         setVisible(false);
	         dispose();
	   	}
	    }	
         );
	
    }

    public void display(String title) {
	// paint() draws the image 25 pixels lower, so the window is 25 pixels taller than the image.
	setSize(image1.getWidth(null),image1.getHeight(null) + 25);
	setLocation(xLoc, yLoc);
	xLoc += 150;
	yLoc += 50;
        setTitle(title);
	show();
    }

    public void paint(Graphics graphics) {
	// shift the image down 25 pixels to show titlebar information
	graphics.drawImage(image1, 0, 25, null);
    }
	
}
