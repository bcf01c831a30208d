/*
   This application explains how references work. It creates two instances of
   the class Teacher, assigns each of them to a reference, and then displays
   the data in the instances.  Then the references are swapped, and the program
   displays the instances again.   Note that it doesn't matter that the references
   are swapped in this case, because both instances contain the same type of
   information.  (This does emphasize that references are not at all related to
   the names of the variables you've declared in your program that hold the
   references, however.)

   Assumptions and Constraints:
   The Viewer class, which displays pictures for us, must be available on
   the CLASSPATH.

*/

public class References1 {

    public static void main(String[] args) {

	// Each display() call opens a new window, and every window is placed further right and down
	// than the last, so all four stay visible.
	Teacher teacher1 = new Teacher("Dr. Math", "teacher1.gif", 1);
	Teacher teacher2 = new Teacher("Dr. CS", "teacher2.gif", 2);

	// Display the contents of both classes
	teacher1.display();
	teacher2.display();

	// Swap references so that teacher1 is Dr. CS
	// and teacher2 is Dr. MATH
	Teacher temp = teacher1;
	teacher1 = teacher2;
	teacher2 = temp;
	// Only the references move; each Teacher object keeps its own name, picture and rating, so the
	// second pair of windows shows the same two teachers in reverse order.

	// Display the contents of both classes in swapped order
	teacher1.display();
	teacher2.display();
    }
}
