// Stand-in for an unidentified library class (a value source held by PosterCache kind 14).
package app.editor;

public class f_2 {
}
