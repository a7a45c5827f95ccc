/*
 * Holds the back-side result of the idcard OCR call: an image_status string and a words_result
 * with one field, 失效日期. That field's wrapper class carries a words string, which stays text
 * because nothing here parses it.
 */
package com.jalmelin.cuslib.ocr;

/**
 * Response of rest/2.0/ocr/v1/idcard.
 */
public class OcrIdCardBackBean {
    private WordsResultDTO words_result;
    /**
     * Kept as raw text, with no check against any fixed set of values.
     */
    private String image_status;

    public WordsResultDTO getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultDTO words_result) {
        this.words_result = words_result;
    }

    public String getImage_status() {
        return image_status;
    }

    public void setImage_status(String image_status) {
        this.image_status = image_status;
    }

    public static class WordsResultDTO {
        private u5931u6548u65e5u671fDTO 失效日期;

        public u5931u6548u65e5u671fDTO get失效日期() {
            return 失效日期;
        }

        public void set失效日期(u5931u6548u65e5u671fDTO 失效日期) {
            this.失效日期 = 失效日期;
        }

        public static class u5931u6548u65e5u671fDTO {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
