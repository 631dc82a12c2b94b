package app.model;

public class Word implements Comparable<Word> {
    public static final int DEFAULT_ID = 0;
    public String word;
    public String meaning;
    public String favFlag;
    public int id;
    public String timestamp;

    /**
     * Arguments run id, word, meaning, favFlag, timestamp, which is the column order the reader
     * passes.
     */
    public Word(int id, String word, String meaning, String favFlag, String timestamp) {
        this.word = word;
        this.meaning = meaning;
        this.favFlag = favFlag;
        this.id = id;
        this.timestamp = timestamp;
    }


    @Override
    public int compareTo(Word o) {
        return 0;
    }
}
