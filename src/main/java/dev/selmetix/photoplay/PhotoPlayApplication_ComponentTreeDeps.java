/*
 * Declares an empty final marker class with no fields, methods or constructors, so it carries
 * meaning only through its name.
 */
package dev.selmetix.photoplay;

public final class PhotoPlayApplication_ComponentTreeDeps {
}
