package bear.notes.qten.entity;

/**
 * A footprint: kept like a note, in a table of its own.
 */
public class RecordModel extends LogModel {
}
