import edu.beldavo.cs.csci201.LabAids.Viewer;

/* Teacher Class Description Class

   This class accepts three parameters:
   -- String name:         the teacher's first and last names
   -- String picFile:      the name of the picture file to be displayed
   -- int rating:          the ranking of the instructor

   It provides the following methods:
   -- Constructor, which accepts the above parameters and sets
      all three class variables (and the "title")
   -- Accessor and Mutator "get" and "set" methods for each
      of the three class variables
   -- the display() method, which displays the picture in
      a window sized to the picture, with the above name and rating
      "title" information in the window title bar

   Keep in mind that all this class does is describe a Teacher
   -- to create an instance of that Teacher from
   the description we're going to need some driver class.
*/

public class Teacher {

    // Create local storage
    private String name;
    private String picFile;
    private int rating;
    private String title;

    // Constructor takes three arguments
    public Teacher(String name, String picFile, int rating) {
        this.name = name;
        this.picFile = picFile;
        this.rating = rating;
	// The title is built once here; every mutator that changes name or rating must rebuild it, or
	// display() shows stale text.
	title = name + " rated #" + rating;
    }

    // Accessor and Mutator methods for
    // each of the local variables.
    public String getName() {
        return name;
    }
    public void setName(String newName) {
        name = newName;
	// Rebuilt from the current rating so the title tracks both fields.
	title = name + " rated #" + rating;
    }
    public String getPic() {
        return picFile;
    }
    public void setPic(String newPicFile) {
        // The picture file is not part of the title, so no rebuild is needed here; the new file is
        // read on the next display().
        picFile = newPicFile;
    }
    public int getRating() {
        return rating;
    }
    public void setRating(int newRating) {
        rating = newRating;
	title = name + " rated #" + rating;
    }


    // Display method displays the picture in a window titled with name and rating
    public void display() {

	// A new Viewer is created per call, so every display() opens its own window and loads the file
	// again.
	Viewer picture = new Viewer(picFile);
	picture.display(title);


    }

}
