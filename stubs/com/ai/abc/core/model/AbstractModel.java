// Stand-in for the framework's base model class, which can't be had here: only what this project uses.
package com.ai.abc.core.model;

public abstract class AbstractModel {
}
