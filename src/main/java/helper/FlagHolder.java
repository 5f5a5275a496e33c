/*
 * A mutable box for one boolean, passed by reference between objects.
 */
package helper;

public class FlagHolder {
    public boolean flag;
}
