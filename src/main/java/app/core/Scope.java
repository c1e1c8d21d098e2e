package app.core;

import java.io.Closeable;

public abstract class Scope implements Closeable {
}
